package com.jalvono.dubbo.dao;

import com.jalvono.entity.Album;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.UpdateProvider;

public interface AlbumMapper {

    String TABLE = "album";
    String COLUMNS = "addTime album_default album_name album_sequence user_id";

    @Select("SELECT * FROM album WHERE id = #{id}")
    Album selectById(Long id);

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(Album album);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(Album album);

    @Delete("DELETE FROM album WHERE id = #{id}")
    int delete(Long id);

    @Select("SELECT * FROM album WHERE user_id = #{user_id} ORDER BY album_default DESC, album_sequence, id")
    List<Album> selectByUser(Map map);
}
