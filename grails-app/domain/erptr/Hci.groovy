package erptr

class Hci {
    String deviceId
    String friendlyName
    boolean inputDevice
    boolean outputDevice
    String description
    String iconPath

    static constraints = {
        iconPath(nullable: true)
    }
}
