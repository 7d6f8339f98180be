// Stands in for the Criteo SDK: its internal dependency provider; the app implements its factory
// (a_2) and runs one factory task (c, under their shrunk names), which makes nothing here.
package com.criteo.publisher;

public class s_2 {
    public static Object c(s_2 provider) {
        return null;
    }

    public interface a_2 {
        Object a_6();
    }
}
