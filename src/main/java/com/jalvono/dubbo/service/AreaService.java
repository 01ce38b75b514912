package com.jalvono.dubbo.service;

import com.jalvono.entity.Area;

import java.util.List;

/**
 * <p>
 * Title:(地区服务类)
 * </p>
 * <p>
 * Description:(地区服务类)
 * </p>
 */
public interface AreaService {

	/**
	 * <p>
	 * Title:(查询地区信息)
	 * </p>
	 *
	 * @param id 地区id
	 */
	Area selectById(Long id);

	/**
	 * <p>
	 * Title:(查询所有没有父地区的地区)
	 * </p>
	 * <p>
	 * Description:(查询所有没有父地区的地区/查询所有省)
	 * </p>
	 */
	List<Area> selectParentIsNullArea();

	/**
	 * <p>
	 * Title:(根据地区级别，查询地区)
	 * </p>
	 *
	 * @param level 地区级别
	 */
	List<Area> selectAreaByLevel(Integer level);

	/**
	 * <p>
	 * Title:(根据地区parentId，查询地区list)
	 * </p>
	 *
	 * @param parentId 父地区id
	 */
	List<Area> selectAreaByParentId(Long parentId);

	/**
	 * <p>
	 * Title:(根据地区id，查询向上所有层级area，包括自己)
	 * </p>
	 *
	 * @param lastId 地区id
	 */
	Area selectAllByLastId(Long lastId);

	/**
	 * <p>
	 * Title:(根据地区name匹配area)
	 * </p>
	 *
	 * @param name 模糊匹配name
	 */
	Area appMatchArea(String name);

	/**
	 * Takes the same Long id as selectById but returns a single String instead of an Area, so
	 * callers that need the area's fields should use selectById.
	 */
	String selectLocationById(Long id);

}
