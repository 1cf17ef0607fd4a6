package erptr

class Config {
    String configId
    String configVal

    static constraints = {
        configId(unique: true)
    }
}
