/*
 * Declares Album storage keyed by a numeric id. Save, update and delete report success as a
 * boolean.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Album;

import java.util.List;
import java.util.Map;

public interface AlbumService {
	Album findByid(Long id);

	boolean save(Album album);

	boolean update(Album album);

	boolean delete(Long id);
	
	List<Album> selectAlbumByUserId(Map map);
}
