/*
 * Holds the login type, email and password given to the constructor. It exposes them through
 * getters only and has no setters, so the values cannot be changed after construction.
 */
package com.selrinex.mobile.serverapi.response.login;

import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;

public class AuthenticationResponse {
    private AccountRepository.LoginType authenticationType;
    private String email;
    private String password;

    public AuthenticationResponse(AccountRepository.LoginType authenticationType,
                                  String email,
                                  String password) {
        this.authenticationType = authenticationType;
        this.email = email;
        this.password = password;
    }

    public AccountRepository.LoginType getAuthenticationType() {
        return authenticationType;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
