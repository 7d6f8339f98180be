// Stands in for the Unity LevelPlay SDK: what it tells of an ad, which the app only passes around.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
