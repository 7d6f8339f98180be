package com.cyvovex.data.local.entity;

import androidx.room.Entity;

/**
 * A notification the device received about a title, kept locally with the title's details for
 * the home screen's notifications list.
 */
@Entity(tableName = "notifications")
public final class Notification extends Media
{
}
