/*
 * View model with no fields or methods beyond those ViewModel itself provides.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class UserViewModel extends ViewModel {}
