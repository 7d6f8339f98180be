package com.cyvovex.data.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A report sent about a title.
 */
public final class Report
{
}
