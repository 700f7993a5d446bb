/*
 * Loads and instantiates every concrete class that is top-level or static nested in one package on
 * the classpath, using each class's no-argument constructor. Class files are read as metadata
 * first, so only the chosen classes get loaded. Names are gathered in a sorted set, which fixes
 * the order of the returned list and drops a class found under more than one classpath root.
 */
package com.ixnedex.core.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.beans.BeanUtils;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.classreading.SimpleMetadataReaderFactory;
import org.springframework.util.ClassUtils;

/**
 *  类加载工具
 * @ClassName ClazzUtils
 */
public class ClazzUtils {

    /**
     * Creates one instance of each concrete class that stands directly in the package, from
     * directories and jars alike, in class-name order; that order is the chain order.
     */
    public static List<Object> getClasses(String packageName) throws ClassNotFoundException, NoSuchMethodException {
        ClassLoader classLoader = ClazzUtils.class.getClassLoader();
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(classLoader);
        MetadataReaderFactory readerFactory = new SimpleMetadataReaderFactory(resolver);
        Set<String> classNames = new TreeSet<String>();
        try {
            String pattern = "classpath*:" + ClassUtils.convertClassNameToResourcePath(packageName) + "/*.class";
            for (Resource resource : resolver.getResources(pattern)) {
                ClassMetadata metadata = readerFactory.getMetadataReader(resource).getClassMetadata();
                // Interfaces, abstract classes and inner non-static classes are left out.
                if (metadata.isConcrete() && metadata.isIndependent()) {
                    classNames.add(metadata.getClassName());
                }
            }
        } catch (IOException e) {
            // An I/O failure while scanning is reported with the package name as the message and
            // the original exception as the cause.
            throw new ClassNotFoundException(packageName, e);
        }
        List<Object> objectList = new ArrayList<Object>();
        for (String className : classNames) {
            // Loading with initialize set to true runs static initializers here. A class without a
            // no-argument constructor throws NoSuchMethodException. An empty package gives an
            // empty list.
            objectList.add(BeanUtils.instantiateClass(Class.forName(className, true, classLoader).getDeclaredConstructor()));
        }
        return objectList;
    }
}
