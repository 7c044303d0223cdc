// Stand-in for the DNS server of the active network, which can't be had: it listens on UDP port 53
// of a loopback address and answers from records.txt beside it (one "name TYPE value" a line;
// A, AAAA, CNAME, MX, NS, TXT). A name it holds gets its records of the asked type (maybe none);
// any other name gets NX_DOMAIN. Port 53 is the one DNS clients ask, so it needs root.
package dns;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.dnsname.DnsName;
import org.minidns.record.A;
import org.minidns.record.AAAA;
import org.minidns.record.CNAME;
import org.minidns.record.Data;
import org.minidns.record.MX;
import org.minidns.record.NS;
import org.minidns.record.Record;
import org.minidns.record.TXT;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocalDnsServer implements AutoCloseable {
    private final DatagramSocket socket;
    private final List<Record<? extends Data>> records = new ArrayList<>();

    /** Serves the records on port 53 of the given loopback address (any of 127.0.0.0/8). */
    public LocalDnsServer(String loopbackAddress) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                LocalDnsServer.class.getResourceAsStream("records.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    String[] parts = line.trim().split("\\s+", 3);
                    Record.TYPE type = Record.TYPE.valueOf(parts[1]);
                    records.add(new Record<>(parts[0], type, Record.CLASS.IN, 300, data(type, parts[2]), false));
                }
            }
        }
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(loopbackAddress), 53));
        Thread thread = new Thread(this::serve, "local-dns");
        thread.setDaemon(true);
        thread.start();
    }

    private static Data data(Record.TYPE type, String value) {
        switch (type) {
            case A: return new A(value);
            case AAAA: return new AAAA(value);
            case CNAME: return new CNAME(value);
            case NS: return new NS(DnsName.from(value));
            case MX: {
                String[] parts = value.split("\\s+");
                return new MX(Integer.parseInt(parts[0]), parts[1]);
            }
            case TXT: {
                byte[] text = value.getBytes(StandardCharsets.UTF_8);
                byte[] rdata = new byte[text.length + 1];
                rdata[0] = (byte) text.length;
                System.arraycopy(text, 0, rdata, 1, text.length);
                return new TXT(rdata);
            }
            default: throw new IllegalArgumentException("unsupported record type " + type);
        }
    }

    private void serve() {
        byte[] buffer = new byte[1500];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                DnsMessage query = new DnsMessage(Arrays.copyOf(packet.getData(), packet.getLength()));
                socket.send(answer(query).asDatagram(packet.getAddress(), packet.getPort()));
            } catch (IOException e) {
                // closed, or a packet that is no DNS query
            }
        }
    }

    private DnsMessage answer(DnsMessage query) {
        Question question = query.getQuestion();
        DnsMessage.Builder reply = DnsMessage.builder().setId(query.id).setQrFlag(true)
                .setRecursionDesired(query.recursionDesired).setRecursionAvailable(true)
                .setAuthoritativeAnswer(true).addQuestion(question);
        boolean known = false;
        for (Record<? extends Data> record : records) {
            if (record.name.equals(question.name)) {
                known = true;
                if (record.type == question.type) {
                    reply.addAnswer(record);
                }
            }
        }
        return reply.setResponseCode(known ? DnsMessage.RESPONSE_CODE.NO_ERROR : DnsMessage.RESPONSE_CODE.NX_DOMAIN).build();
    }

    @Override
    public void close() {
        socket.close();
    }
}
