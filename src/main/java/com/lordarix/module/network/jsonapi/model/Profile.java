/*
 * Holds a user's personal details alongside a session-expired flag and message, as a plain bean
 * with no checks. The seven-argument constructor fills only the personal details, so a profile
 * built with it reads as not expired and has no message.
 */
package com.lordarix.module.network.jsonapi.model;

/**
 * The user profile that app init returns, and whether the session has expired.
 */
public class Profile {
    String id;
    String name;
    String email;
    String phone;
    String gender;
    /**
     * The birthday is kept as text as received; no format is checked or parsed here.
     */
    String birthday;
    String avatar;
    /**
     * Because it is a primitive, it defaults to false, so a profile whose flag was never set reads
     * as a live session.
     */
    boolean sessionExpired;
    /**
     * Null unless set. Nothing here ties it to the flag, so it can hold text while the flag is
     * false.
     */
    String expiredMessage;

    public Profile() {
    }

    /**
     * The parameters run id, name, email, phone, gender, birthday, avatar. All are strings, so
     * passing them in another order silently swaps fields.
     */
    public Profile(String id, String name, String email, String phone, String gender, String birthday, String avatar) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.gender = gender;
        this.birthday = birthday;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSessionExpired() {
        return sessionExpired;
    }

    public void setSessionExpired(boolean sessionExpired) {
        this.sessionExpired = sessionExpired;
    }

    public String getExpiredMessage() {
        return expiredMessage;
    }

    public void setExpiredMessage(String expiredMessage) {
        this.expiredMessage = expiredMessage;
    }
}
