/*
 * Reads areas by id, level or parent and rebuilds ancestor chains, which selectLocationById turns
 * into a space-separated path; appMatchArea resolves a dash-separated name level by level.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.AreaMapper;
import com.jalvono.dubbo.service.AreaService;
import com.jalvono.entity.Area;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("areaService")
public class AreaServiceImpl implements AreaService {

    @Autowired
    private AreaMapper areaMapper;

    @Override
    public Area selectById(Long id) {
        return areaMapper.selectById(id);
    }

    @Override
    public List<Area> selectParentIsNullArea() {
        return areaMapper.selectParentIsNullArea();
    }

    @Override
    public List<Area> selectAreaByLevel(Integer level) {
        return areaMapper.selectAreaByLevel(level);
    }

    @Override
    public List<Area> selectAreaByParentId(Long parentId) {
        return areaMapper.selectAreaByParentId(parentId);
    }

    @Override
    public Area selectAllByLastId(Long lastId) {
        Area area = areaMapper.selectById(lastId);
        // Each pass loads the parent of the current node and attaches it, stopping at a node with
        // no parent_id or when the lookup returns null.
        for (Area a = area; a != null && a.getParent_id() != null; a = a.getParentArea()) {
            a.setParentArea(areaMapper.selectById(a.getParent_id()));
        }
        return area;
    }

    @Override
    public Area appMatchArea(String name) {
        Area match = null;
        // Each trimmed part is searched under the previous match, null for the first, and the
        // deepest hit is returned: for "A-B-X" with no X under B, B comes back.
        for (String part : name.split("-")) {
            Area next = areaMapper.selectByNameUnder(part.trim(), match == null ? null : match.getId());
            if (next == null) {
                break;
            }
            match = next;
        }
        return match;
    }

    @Override
    public String selectLocationById(Long id) {
        Area area = selectAllByLastId(id);
        if (area == null) {
            return null;
        }
        String location = area.getAreaName();
        // Names are prefixed from leaf to root, so leaf C with parent B and root A yields "A B C".
        for (Area a = area.getParentArea(); a != null; a = a.getParentArea()) {
            location = a.getAreaName() + " " + location;
        }
        return location;
    }
}
