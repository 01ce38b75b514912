/*
 * Spring service that returns navigation entries for a location number and a type string by
 * passing both straight to the navigation mapper, for example location 0 and type diy for the main
 * bar.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.NavigationMapper;
import com.jalvono.dubbo.service.NavigationService;
import com.jalvono.entity.Navigation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("navigationService")
public class NavigationServiceImpl implements NavigationService {

    @Autowired
    private NavigationMapper navigationMapper;

    @Override
    public List<Navigation> getByLocationAndType(int location, String type) {
        return navigationMapper.selectByLocationAndType(location, type);
    }
}
