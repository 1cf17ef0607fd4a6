import org.codehaus.groovy.grails.web.mapping.UrlMappingsHolderFactoryBean

// Grails makes this bean a JDK proxy, on which Groovy 1.7 cannot call methods on Java 17.
beans = {
    grailsUrlMappingsHolder(UrlMappingsHolderFactoryBean) { bean ->
        bean.lazyInit = true
        grailsApplication = ref("grailsApplication", true)
    }
}
