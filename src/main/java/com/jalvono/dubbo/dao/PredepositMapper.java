package com.jalvono.dubbo.dao;


public interface PredepositMapper {


}
