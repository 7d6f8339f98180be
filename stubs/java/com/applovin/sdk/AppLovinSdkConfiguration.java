// Stands in for the AppLovin SDK: the configuration its start reports.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
