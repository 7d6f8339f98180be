package com.cyvovex.data.model.plans;

/**
 * A subscription plan shown in the plans dialog; the first-commit code reads none of its fields.
 */
public final class Plan
{
}
