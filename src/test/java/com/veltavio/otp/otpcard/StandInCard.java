package com.veltavio.otp.otpcard;

import com.veltavio.otp.otpcard.smartcard.AbstractCard;
import com.veltavio.otp.otpcard.smartcard.InterfaceCard;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** A card for the tests: records the calls and answers each command APDU from a queue. */
public class StandInCard extends AbstractCard implements InterfaceCard {
    public int connects, disconnects;
    public final List<byte[]> commands = new ArrayList<>();
    public final List<Integer> timeouts = new ArrayList<>();
    private final Deque<byte[]> answers = new ArrayDeque<>();

    public StandInCard answer(byte[]... replies) {
        for (byte[] r : replies)
            answers.add(r);
        return this;
    }

    @Override
    public int connect() {
        connects++;
        return 1;
    }

    @Override
    public int disconnect() {
        disconnects++;
        return 1;
    }

    @Override
    public void setTimeout(int timeoutInMillis) {
        timeouts.add(timeoutInMillis);
    }

    @Override
    public byte[] transmit(byte[] command) {
        commands.add(command);
        return answers.poll();
    }
}
