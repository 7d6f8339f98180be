// Stands in for the ironSource SDK (Unity LevelPlay): the listener of its start, which the app only
// passes around.
package com.unity3d.ironsourceads;

public interface InitListener {
}
