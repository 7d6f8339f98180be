package com.cyvovex.di;

/** Marks a screen whose fields the graph sets when it is created. */
public interface Injectable {
}
