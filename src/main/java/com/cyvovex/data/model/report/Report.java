package com.cyvovex.data.model.report;

/**
 * A report sent about a title; the app reads none of its fields, only whether it arrived.
 */
public final class Report
{
}
