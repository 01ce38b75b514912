package com.jalvono.dubbo.dao;

import com.jalvono.entity.Album;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface AlbumMapper {

    @Select("SELECT * FROM album WHERE id = #{id}")
    Album selectById(Long id);

    @Insert("INSERT INTO album (addTime, album_default, album_name, album_sequence, user_id) "
            + "VALUES (#{addTime}, #{album_default}, #{album_name}, #{album_sequence}, #{user_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(Album album);

    @Update("UPDATE album SET addTime = #{addTime}, album_default = #{album_default}, album_name = #{album_name}, "
            + "album_sequence = #{album_sequence}, user_id = #{user_id} WHERE id = #{id}")
    int update(Album album);

    @Delete("DELETE FROM album WHERE id = #{id}")
    int delete(Long id);

    @Select("SELECT * FROM album WHERE user_id = #{user_id} ORDER BY album_default DESC, album_sequence, id")
    List<Album> selectByUser(Map map);
}
