/*
 * Names a profile by a string identifier.
 */
package com.github.belrodex.client.profile;

public interface Profile {

    String getIdentifier();

}
