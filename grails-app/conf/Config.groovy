log4j = {
    appenders {
        console name: 'stdout', layout: pattern(conversionPattern: '%d %-5p %c - %m%n')
    }
    root {
        warn 'stdout'
    }
    error 'org.codehaus.groovy.grails', 'org.springframework', 'org.hibernate', 'net.sf.ehcache'
}
