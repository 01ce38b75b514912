/*
 * Runs while Spring reads bean definitions, before any bean is created. For each project bean, it
 * adds one Dubbo ServiceBean definition per matching interface, pointing at that bean by name.
 */
package com.jalvono.dubbo.utils;

import com.alibaba.dubbo.config.spring.ServiceBean;

import org.springframework.beans.factory.config.*;
import org.springframework.beans.factory.support.*;
import org.springframework.util.ClassUtils;

/** Exports every bean that implements a service interface of com.jalvono.dubbo.service through Dubbo. */
public class ServiceExporter implements BeanDefinitionRegistryPostProcessor {

    private static final String SERVICES = "com.jalvono.dubbo.service";

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        for (String name : registry.getBeanDefinitionNames()) {
            String className = registry.getBeanDefinition(name).getBeanClassName();
            // Definitions without a class name, and classes outside com.jalvono., are skipped.
            if (className == null || !className.startsWith("com.jalvono.")) {
                continue;
            }
            // Resolving the class loads it with the default class loader; all of its interfaces
            // are checked, inherited ones included.
            for (Class<?> type : ClassUtils.getAllInterfacesForClass(ClassUtils.resolveClassName(className, null))) {
                // The package must match exactly, so interfaces in sub-packages are not exported.
                if (SERVICES.equals(type.getPackage().getName())) {
                    RootBeanDefinition service = new RootBeanDefinition(ServiceBean.class);
                    service.getPropertyValues().add("interface", type.getName()).add("ref", new RuntimeBeanReference(name));
                    // The definition is named after the interface, so one interface gives one
                    // exported service name.
                    registry.registerBeanDefinition(type.getName(), service);
                }
            }
        }
    }

    /**
     * Nothing more is done once the definitions are in place.
     */
    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }
}
