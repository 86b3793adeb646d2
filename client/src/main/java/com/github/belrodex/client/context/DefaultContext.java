package com.github.belrodex.client.context;

import com.github.belrodex.client.model.Uber;
import com.github.belrodex.client.profile.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Default implementation of a {{@link Context}}
 *
 * Keeps reference to the Uber object and active profiles
 *
 * @see {{@link Context}}
 * @see {{@link Profile}}
 */
public class DefaultContext implements Context {

    private final Uber uber;

    private final List<Profile> profiles = new ArrayList<Profile>();

    /**
     * Creates new DefaultContext based on given Uber object
     *
     * @param uber the Uber object of this context
     */
    public DefaultContext(Uber uber) {
        this.uber = uber;
    }

    /**
     * Creates new DefaultContext based on existing one
     *
     * @param context the context to copy
     */
    public DefaultContext(Context context) {
        // The Uber is passed to the Uber copy constructor, while the profile list is copied
        // element by element, so profile objects themselves are shared.
        this.uber = new Uber(context.getUber());
        this.profiles.addAll(context.getActiveProfiles());
    }

    @Override
    public Uber getUber() {
        return uber;
    }

    @Override
    public Collection<Profile> getActiveProfiles() {
        // Read-only view over the live list; it reflects profiles added later through this
        // instance.
        return Collections.unmodifiableCollection(profiles);
    }

    /**
     * Creates clone of this context with added profile
     *
     * @param profile a profile to be added
     * @return the new context
     */
    public DefaultContext addActiveProfile(Profile profile) {

        // Never mutates this; the returned clone carries the extra profile, so existing holders of
        // this context are unaffected.
        DefaultContext clone = new DefaultContext(this);
        clone.profiles.add(profile);

        return clone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultContext)) {
            return false;
        }

        DefaultContext that = (DefaultContext) o;

        // Profiles are ignored, so two contexts differing only in active profiles are equal and
        // hash alike, matching hashCode below.
        if (uber != null ? !uber.equals(that.uber) : that.uber != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return uber != null ? uber.hashCode() : 0;
    }
}
