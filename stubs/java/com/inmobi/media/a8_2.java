// Stands in for the InMobi ads SDK: internal ad data, which the app only passes around.
package com.inmobi.media;

public class a8_2 {
}
