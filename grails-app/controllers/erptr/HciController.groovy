package erptr

class HciController {
    static scaffold = Hci
}
