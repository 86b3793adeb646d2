/*
 * Holds the current Uber model together with the collection of profiles that are currently active.
 */
package com.github.belrodex.client.context;

import com.github.belrodex.client.model.Uber;
import com.github.belrodex.client.profile.Profile;

import java.util.Collection;

public interface Context {

    Uber getUber();

    Collection<Profile> getActiveProfiles();
}
