import erptr.Config
import grails.util.Metadata

class BootStrap {
    def init = { servletContext ->
        new Config(configId: 'hci-version', configVal: Metadata.current.getApplicationVersion()).save(failOnError: true)
    }
    def destroy = {
    }
}
