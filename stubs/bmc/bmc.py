# Stand-in for a server's BMC (a device): answers IPMI 2.0 (RMCP+) on 127.0.0.1, by default on
# port 623 with user "admin" and password "admin123", built on Debian's python3-pyghmi. It holds
# the chassis power state ("off" at start): chassis control powers it up, down or hard-resets it,
# and chassis status reports it. pyghmi's own Get Channel Cipher Suites reply lists suite 3 only;
# here it lists suites 0 to 3, 16 bytes of records per list index. pyghmi keeps a session bound to
# the client's address and port even after Close Session, and drops the session-less requests of
# a new client on that port; here those go to the BMC, as session id 0 says.
# Run: /usr/bin/python3 bmc.py [port [user [password]]]
import struct
import sys

import pyghmi.ipmi.bmc as bmc
import pyghmi.ipmi.private.serversession as serversession
import pyghmi.ipmi.private.session as ipmisession

# One record per suite: start of record, suite id, authentication, integrity, confidentiality.
CIPHER_SUITE_RECORDS = bytes.fromhex(
    'c000004080' 'c001014080' 'c002014180' 'c003014181')


class Session(serversession.ServerSession):

    def _handle_ipmi2_packet(self, data):
        # An IPMI message outside any session (payload type 0, session id 0): a new client.
        if data[5] == 0 and data[6:10] == bytearray(4):
            ipmisession.Session.bmc_handlers.pop(self.sockaddr, None)
            return self.bmc.sessionless_data(data, self.sockaddr)
        return super()._handle_ipmi2_packet(data)


class PowerBmc(bmc.Bmc):

    def __init__(self, authdata, port):
        super().__init__(authdata, port=port, address='127.0.0.1')
        self.powerstate = 'off'

    def get_power_state(self):
        return self.powerstate

    def power_on(self):
        self.powerstate = 'on'

    def power_off(self):
        self.powerstate = 'off'

    def power_reset(self):
        # A hard reset restarts the machine, which then runs.
        self.powerstate = 'on'

    def sessionless_data(self, data, sockaddr):
        # An RMCP+ Open Session Request starts a session of the class above.
        if len(data) >= 22 and data[0:6] == bytearray(b'\x06\x00\xff\x07\x06\x10'):
            Session(self.authdata, self.kg, sockaddr, self.serversocket,
                    bytearray(data)[16:], self.uuid, bmc=self)
            return
        super().sessionless_data(data, sockaddr)

    def send_cipher_suites(self, myaddr, mylun, clientaddr, clientlun,
                           clientseq, data, sockaddr):
        listindex = data[22] & 0x3f
        records = CIPHER_SUITE_RECORDS[listindex * 16:(listindex + 1) * 16]
        ipmihdr = bytearray([clientaddr, clientlun | (7 << 2)])
        ipmihdr.append(ipmisession._checksum(*ipmihdr))
        # responder address, sequence/lun, command, completion code, channel, records
        body = bytearray([myaddr, mylun | clientseq << 2, 0x54, 0, 1]) + records
        body.append(ipmisession._checksum(*body))
        # RMCP, IPMI 2.0 auth type, payload type IPMI, no session, no sequence, payload length
        header = (bytearray(b'\x06\x00\xff\x07\x06\x00') + bytearray(8)
                  + struct.pack('<H', len(ipmihdr) + len(body)))
        ipmisession._io_sendto(self.serversocket, header + ipmihdr + body,
                               sockaddr)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 623
    user = sys.argv[2] if len(sys.argv) > 2 else 'admin'
    password = sys.argv[3] if len(sys.argv) > 3 else 'admin123'
    server = PowerBmc({user: password}, port)
    print('BMC ready on 127.0.0.1:%d' % port, flush=True)
    server.listen()


if __name__ == '__main__':
    main()
