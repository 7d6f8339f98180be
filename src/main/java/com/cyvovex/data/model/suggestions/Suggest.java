package com.cyvovex.data.model.suggestions;

/**
 * A title suggested by a user; the app reads none of its fields, only whether it arrived.
 */
public final class Suggest
{
}
