/*
 * Wraps the list of Track entries of one answer. It is null when no list was set.
 */
package com.quavador.dca.resource.bean.comm;

import java.util.List;

public class TrackResult {
    private List<Track> tracks;

    public List<Track> getTracks() {
        return tracks;
    }
}
