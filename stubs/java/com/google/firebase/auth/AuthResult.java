// Stands in for Firebase Authentication: the result of a sign-in (nothing in it is read here).
package com.google.firebase.auth;

public interface AuthResult {
}
