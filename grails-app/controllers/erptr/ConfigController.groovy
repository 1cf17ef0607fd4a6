package erptr

import groovy.sql.Sql
import java.sql.SQLException

class ConfigController {
    def dataSource
    def dataSourceUnproxied

    def hci = {
        File disk = new File('.').absoluteFile
        long total = disk.totalSpace
        long free = disk.freeSpace
        [conf: Config, devices: Hci.list(), percent: ((total - free) * 100 / total) as int, freeSpace: free / (1024 * 1024)]
    }

    def addDevice = {
        redirect(controller: 'hci', action: 'create')
    }

    def dbInfo = {
        render "<ul><li>URL: ${dataSourceUnproxied.url.encodeAsHTML()}</li>" +
            "<li>Driver: ${dataSourceUnproxied.driverClassName.encodeAsHTML()}</li>" +
            "<li>User: ${dataSourceUnproxied.username.encodeAsHTML()}</li></ul>"
    }

    def dbExec = {
        def model = [statement: params.statement]
        if (params.statement == null) {
            return model
        }
        if (!params.statement.trim()) {
            model.message = 'Enter an SQL statement.'
            return model
        }
        Sql sql = new Sql(dataSource)
        try {
            if (sql.execute(params.statement)) {
                model.rows = sql.rows(params.statement)
            } else {
                model.message = "${sql.updateCount} row(s) changed."
            }
        } catch (SQLException e) {
            model.message = e.message
        }
        model
    }
}
