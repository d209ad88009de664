/*
 * Empty ViewModel that serves as the LoginViewModel2 type for the login screen.
 */
package com.lordarix.mmandroid.login;

import android.arch.lifecycle.ViewModel;

import unnamed.LoginViewModel2;

public final class LoginViewModel extends ViewModel implements LoginViewModel2 {
}
