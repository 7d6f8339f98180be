package com.cyvovex.data.model.suggestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title suggested by a user.
 */
public final class Suggest
{
}
