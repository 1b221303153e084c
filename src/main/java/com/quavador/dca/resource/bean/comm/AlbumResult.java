/*
 * Wraps the list of Album entries of one answer. It is null when no list was set.
 */
package com.quavador.dca.resource.bean.comm;

import java.util.List;

public class AlbumResult {
    private List<Album> albums;

    public List<Album> getAlbums() {
        return albums;
    }
}
