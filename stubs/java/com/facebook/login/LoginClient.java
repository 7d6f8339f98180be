// Stands in for Facebook Login: its login client, of which the app only passes a request around.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
