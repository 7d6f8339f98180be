// Stands in for the AppLovin SDK: an object it can store in a Bundle (o2_2) and the factory that
// makes one again from a Bundle (a_2, method a), under their shrunk names.
package com.applovin.impl;

import android.os.Bundle;

public interface o2_2 {
    interface a_2 {
        o2_2 a(Bundle extras);
    }
}
