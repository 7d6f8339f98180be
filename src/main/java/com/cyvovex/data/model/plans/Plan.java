package com.cyvovex.data.model.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan.
 */
public final class Plan
{
}
