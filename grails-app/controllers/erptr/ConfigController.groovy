package erptr

class ConfigController {

    def hci = {
        File disk = new File('.').absoluteFile
        long total = disk.totalSpace
        long free = disk.freeSpace
        [conf: Config, devices: Hci.list(), percent: ((total - free) * 100 / total) as int, freeSpace: free / (1024 * 1024)]
    }
}
