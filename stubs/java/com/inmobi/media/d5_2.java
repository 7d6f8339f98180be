// Stands in for the InMobi ads SDK: an internal receiver of values (b, under its shrunk name),
// which keeps nothing here.
package com.inmobi.media;

public class d5_2 {
    public void b(String key, String value) {
    }
}
