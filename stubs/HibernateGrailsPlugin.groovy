// Stand-in for the descriptor of Grails' hibernate plugin, whose zip Maven Central does not serve.
// The plugin's work (GORM's session factory, dynamic finders, save) is HibernatePluginSupport's, in
// grails-gorm; this class only hands it to the plugin manager.
import org.codehaus.groovy.grails.plugins.orm.hibernate.HibernatePluginSupport

class HibernateGrailsPlugin {
    def version = '1.3.7'
    def dependsOn = [dataSource: '1.3.7', domainClass: '1.3.7', i18n: '1.3.7', core: '1.3.7']
    def loadAfter = ['controllers']
    def doWithSpring = HibernatePluginSupport.doWithSpring
    def doWithDynamicMethods = HibernatePluginSupport.doWithDynamicMethods
}
