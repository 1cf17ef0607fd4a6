package erptr

import grails.util.GrailsNameUtils

class ErptrTagLib {
    static namespace = 'erptr'

    def box = { attrs, body ->
        out << '<div class="box">\n<h2>' << attrs.title.encodeAsHTML() << '</h2>\n' << body() << '</div>\n'
    }

    def icon = { attrs ->
        out << '<img src="' << resource(dir: 'images', file: "${attrs.w}.png").encodeAsHTML() << '" alt="' << attrs.w.encodeAsHTML() << '"/>'
    }

    def changeDeleteOptions = { attrs ->
        String controller = GrailsNameUtils.getPropertyName(attrs.table)
        out << link(controller: controller, action: 'edit', id: attrs['for']) { 'change' }
        out << ' '
        out << form(controller: controller, action: 'delete', id: attrs['for'], style: 'display:inline') {
            '<input type="submit" value="delete"/>'
        }
    }
}
