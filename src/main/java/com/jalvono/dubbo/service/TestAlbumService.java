/*
 * Saves a default album for one user through AlbumService. Unlike the other test classes here, it
 * starts its own Spring context with SpringJUnit4ClassRunner, loading every XML file under
 * META-INF/spring on the classpath.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Album;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:/META-INF/spring/*.xml" })
public class TestAlbumService {
	@Autowired
	AlbumService albumService;

	@Test
	public void save() {
		Album album = new Album();
		album.setAddTime(new Date());
		album.setAlbum_default(true);
		album.setAlbum_name("默认相册");
		album.setAlbum_sequence(-10000);
		album.setUser_id(32831L);
		// The same Album instance is passed to save for both calls.
		albumService.save(album);
		albumService.save(album);
	}
}
