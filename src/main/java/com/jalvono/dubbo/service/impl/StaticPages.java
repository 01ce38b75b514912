/*
 * Renders a FreeMarker template from the classpath folder /templates into a UTF-8 file under the
 * directory set by static.page.dir, and returns that file's absolute path. The constructor fixes
 * the configuration once; write can then be called repeatedly with a template name, a path
 * relative to that directory, and the data model.
 */
package com.jalvono.dubbo.service.impl;

import freemarker.template.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class StaticPages {

    private final Configuration freemarker = new Configuration(Configuration.VERSION_2_3_31);

    @Value("${static.page.dir}")
    private String dir;

    public StaticPages() {
        freemarker.setClassForTemplateLoading(StaticPages.class, "/templates");
        freemarker.setDefaultEncoding("UTF-8");
        // "computer" prints numbers without grouping, so 12345 appears as 12345, not 12,345.
        freemarker.setNumberFormat("computer");
        DefaultObjectWrapperBuilder wrapper = new DefaultObjectWrapperBuilder(Configuration.VERSION_2_3_31);
        // Lets templates read the public fields of model objects, not only their getters.
        wrapper.setExposeFields(true);
        freemarker.setObjectWrapper(wrapper.build());
    }

    String write(String template, String path, Map<String, Object> model) throws IOException {
        File file = new File(dir, path);
        // Missing folders on the way to the file are created; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        // The file is opened, and emptied if it exists, before the template is looked up, so a
        // missing or failing template leaves it empty or partly written.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            freemarker.getTemplate(template).process(model, out);
        } catch (TemplateException e) {
            // Template errors are wrapped so that callers handle one exception type.
            throw new IOException(e);
        }
        return file.getAbsolutePath();
    }
}
