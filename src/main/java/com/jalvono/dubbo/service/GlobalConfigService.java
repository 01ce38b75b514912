package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.GlobalConfig;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * <p>Title:(全局参数设置)</p>
 * <p>Description: 增删改查</p>
 *
 */
public interface GlobalConfigService {
	
	 /**
	  * findAll returns every entry. The typed getters below come in pairs, one taking a primitive
	  * default and one taking a wrapper default. Java picks the primitive form for a literal such
	  * as true or 0, and the wrapper form for null or a boxed value, so getBoolean(key, null)
	  * resolves to the Boolean form. For int, the wrapper form is named getInteger, and getList
	  * returns a raw List.
	  */
	 List<GlobalConfig> findAll();
	
	 /**
     * 获得指定Key对应的值,类型为BigDecimal
     * @param key 指定的Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    BigDecimal getBigDecimal(String key, BigDecimal defaultValue);

    /**
     * 获得指定Key对应的值,类型为BigDecimal
     * @param key 指定Key
     * @return 取得的值
     */
    BigDecimal getBigDecimal(String key);

    /**
     * 获得指定Key对应的值,类型为BigInteger
     * @param key 指定的Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    BigInteger getBigInteger(String key, BigInteger defaultValue);

    /**
     * 获得指定Key对应的值,类型为BigInteger
     * @param key 指定Key
     * @return 取得的值
     */
    BigInteger getBigInteger(String key);

    /**
     * 获得指定Key对应的值,类型为boolean
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * 获得指定Key对应的值,类型为Boolean
     * @param key 指定Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    Boolean getBoolean(String key, Boolean defaultValue);

    /**
     * 获得指定Key对应的值,类型为boolean
     * @param key 指定Key
     * @return 取得的值
     */
    boolean getBoolean(String key);

    /**
     * 获得指定Key对应的值,类型为byte
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    byte getByte(String key, byte defaultValue);

    /**
     * 获得指定Key对应的值,类型为Byte
     * @param key 指定Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    Byte getByte(String key, Byte defaultValue);

    /**
     * 获得指定Key对应的值,类型为byte
     * @param key 指定Key
     * @return 取得的值
     */
    byte getByte(String key);

    /**
     * 获得指定Key对应的值,类型为double
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    double getDouble(String key, double defaultValue);

    /**
     * 获得指定Key对应的值,类型为Double
     * @param key 指定Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    Double getDouble(String key, Double defaultValue);

    /**
     * 获得指定Key对应的值,类型为double
     * @param key 指定Key
     * @return 取得的值
     */
    double getDouble(String key);

    /**
     * 获得指定Key对应的值,类型为float
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    float getFloat(String key, float defaultValue);

    /**
     * 获得指定Key对应的值,类型为Float
     * @param key 指定Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    Float getFloat(String key, Float defaultValue);

    /**
     * 获得指定Key对应的值,类型为float
     * @param key 指定Key
     * @return 取得的值
     */
    float getFloat(String key);

    /**
     * 获得指定Key对应的值,类型为int
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    int getInt(String key, int defaultValue);

    /**
     * 获得指定Key对应的值,类型为int
     * @param key 指定Key
     * @return 取得的值
     */
    int getInt(String key);

    /**
     * 获得指定Key对应的值,类型为Integer
     * @param key 指定Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    Integer getInteger(String key, Integer defaultValue);

    /**
     * 获得指定Key对应的值,类型为List
     * @param key 指定Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    List getList(String key, List defaultValue);

    /**
     * 获得指定Key对应的值,类型为List
     * @param key 指定Key
     * @return 取得的值
     */
    List getList(String key);

    /**
     * 获得指定Key对应的值,类型为long
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    long getLong(String key, long defaultValue);

    /*
     * 获得指定Key对应的值,类型为Long
     * @param key 指定Key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    Long getLong(String key, Long defaultValue);

    /**
     * 获得指定Key对应的值,类型为long
     * @param key 指定Key
     * @return 取得的值
     */
    long getLong(String key);

    /**
     * 获得指定Key对应的值,类型为short
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    short getShort(String key, short defaultValue);

    /**
     * 获得指定Key对应的值,类型为Short
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    Short getShort(String key, Short defaultValue);

    /**
     * 获得指定Key对应的值,类型为short
     * @param key 指定key
     * @return 取得的值
     */
    short getShort(String key);

    /**
     * 获得指定Key对应的值,类型为String
     * @param key 指定key
     * @param defaultValue 默认值
     * @return 取得的值
     */
    String getString(String key, String defaultValue);

    /**
     * 获得指定Key对应的值,类型为String
     * @param key 指定key
     * @return 取得的值
     */
    String getString(String key);

    /**
     * 获得指定Key对应的值,类型为String[]
     * @param key 指定key
     * @return 取得的值
     */
    String[] getStringArray(String key);
    
    
	/**
	 * Returns an int whose meaning is set by the implementation, so do not assume it is a row
	 * count.
	 */
	int insert(GlobalConfig globalcon);
	
	/**
	 * Like insert, this returns an int, not a boolean.
	 */
	int update(GlobalConfig globalcon);
	
	/**
	 * 根据Key获得GlobalConfig对象
	 * @param key 参数Key
	 * @return GlobalConfig对象,如果不存在则返回null
	 */
	GlobalConfig getByKey (String key) ;

	/**
	 * <p>Title:(分页)</p>
	 *
	 * @param pageNum
	 * @param pageSize
	 * @param name
	 */
	PageInfo<GlobalConfig> findByPage(Integer pageNum, Integer pageSize, String name);

    
}
