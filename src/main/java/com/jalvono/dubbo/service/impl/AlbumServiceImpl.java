/*
 * Album service that turns mapper row counts into results: save, update and delete give true when
 * at least one row was affected.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.AlbumMapper;
import com.jalvono.dubbo.service.AlbumService;
import com.jalvono.entity.Album;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("albumService")
public class AlbumServiceImpl implements AlbumService {

    @Autowired
    private AlbumMapper albumMapper;

    @Override
    public Album findByid(Long id) {
        return albumMapper.selectById(id);
    }

    @Override
    public boolean save(Album album) {
        return albumMapper.insert(album) > 0;
    }

    @Override
    public boolean update(Album album) {
        // A count of 0, such as when no album has that id, gives false rather than an exception.
        return albumMapper.update(album) > 0;
    }

    @Override
    public boolean delete(Long id) {
        return albumMapper.delete(id) > 0;
    }

    @Override
    public List<Album> selectAlbumByUserId(Map map) {
        // The raw map goes to the mapper unchanged; no keys are checked or added here.
        return albumMapper.selectByUser(map);
    }
}
