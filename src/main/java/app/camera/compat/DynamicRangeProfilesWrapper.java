/*
 * Adapts a platform DynamicRangeProfiles by turning its long profile ids into v_2 ranges. The
 * supported set and the per-range constraints both go through toDynamicRanges, which looks each id
 * up in DynamicRangeMapping.RANGE_BY_PROFILE. getCaptureRequestConstraints first maps the
 * requested range back to an id with DynamicRangeMapping.findProfileId.
 */
package app.camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;

import d0.v_2;
import d8.u_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/*
 * Wrapper class that adapts Camera2 API's DynamicRangeProfiles to the DynamicRangeProfilesImpl interface.
 */
public final class DynamicRangeProfilesWrapper implements DynamicRangeProfilesImpl {

    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(Object profiles) {
        // The argument is typed Object and cast here, so anything other than a
        // DynamicRangeProfiles fails with ClassCastException at construction.
        this.profiles = (DynamicRangeProfiles) profiles;
    }

    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.profiles;
    }

    public final Set getSupportedDynamicRanges() {
        return toDynamicRanges(this.profiles.getSupportedProfiles());
    }

    public final Set getCaptureRequestConstraints(v_2 dynamicRange) {
        // profileId is null when findProfileId finds no id for this range; the unboxing below
        // needs it to be non-null.
        Long profileId = DynamicRangeMapping.findProfileId(dynamicRange, this.profiles);
        
        boolean checkProfileId = profileId != null;
        u_2.m(
            "DynamicRange is not supported: " + dynamicRange,
            checkProfileId);

        Set constraints = this.profiles.getProfileCaptureRequestConstraints(profileId.longValue());
        return toDynamicRanges(constraints);
    }

    public static Set toDynamicRanges(Set profileSet) {
        // An empty id set gives the shared immutable empty set rather than a new HashSet.
        if (profileSet.isEmpty()) return Collections.EMPTY_SET;

        HashSet result = new HashSet(profileSet.size());
        Iterator it = profileSet.iterator();
        while (it.hasNext()) {
            long profileId = ((Long) it.next()).longValue();
            // Each id needs an entry in RANGE_BY_PROFILE; the lookup result, which may be null,
            // goes to u_2.p along with the id in the message.
            v_2 range = (v_2) DynamicRangeMapping.RANGE_BY_PROFILE.get(Long.valueOf(profileId));
            
            u_2.p(range,
                "Dynamic range profile cannot be converted to a DynamicRange object: " + profileId);

            result.add(range);
        }
        // Several ids that map to one range collapse into a single entry, so the result can be
        // smaller than the input set.
        return Collections.unmodifiableSet(result);
    }
}
