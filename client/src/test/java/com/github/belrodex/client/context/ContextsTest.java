/*
 * Tests the fast-failing context factory wrapper and DefaultContext.addActiveProfile. The wrapped
 * stub factory answers canCreate from a field and records in created whether its create method
 * ran, so the test can see that the wrapper checks canCreate before delegating. The second test
 * shows that adding a profile yields a new context holding it while the original keeps none.
 */
package com.github.belrodex.client.context;

import com.github.belrodex.client.context.factory.ContextCreationException;
import com.github.belrodex.client.context.factory.ContextFactory;
import com.github.belrodex.client.context.factory.FastFailingContextFactoryWrapper;
import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;
import com.github.belrodex.client.profile.Profile;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContextsTest {

    private final Context context = new DefaultContext(new Uber());

    /**
     * False by default, so the first create call is refused.
     */
    private boolean canCreate;

    private boolean created;

    private final ContextFactory<String> wrapper = new FastFailingContextFactoryWrapper<String>(
            new ContextFactory<String>() {
                @Override
                public Context create(final String source) {
                    created = true;
                    return context;
                }

                @Override
                public boolean canCreate(final String source) {
                    return canCreate;
                }
            });

    @Test
    void fastFailingWrapperThrowsWithoutCallingTheDelegateWhenItCannotCreate() {
        // With canCreate false the wrapper throws, and the delegate's create never ran.
        assertThrows(ContextCreationException.class, () -> wrapper.create("source"));
        assertFalse(created);

        canCreate = true;
        // Once canCreate is true, the delegate's context is returned unchanged.
        assertSame(context, wrapper.create("source"));
    }

    @Test
    void addActiveProfileReturnsAnEqualCopyHoldingTheProfile() {
        final Uber uber = new Uber();
        uber.getData().add(new Data());
        uber.getData().get(0).setId("item");
        final DefaultContext original = new DefaultContext(uber);
        final Profile profile = () -> "profile";

        final DefaultContext copy = original.addActiveProfile(profile);

        // The copy holds exactly the one profile that was added.
        assertEquals(Collections.singletonList(profile), copy.getActiveProfiles().stream().toList());
        assertTrue(original.getActiveProfiles().isEmpty());
        // The copy still equals the original even though only the copy has a profile.
        assertEquals(original, copy);
    }
}
