package com.jalvono.dubbo.utils.erpApi.core;

import org.springframework.context.*;

/** Holds the Spring context so that code outside it can look beans up by name. */
public class ApplicationUtil implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}
