# Makes the stand-in's static files in files/ (run from this folder: python3 make_files.py):
# the collars' sound recordings (WAV, python's wave module) and small PNGs for banners and plans.
import math, struct, wave, zlib

def wav(name, seconds, f1, f2):
    rate = 8000
    w = wave.open('files/' + name, 'wb'); w.setnchannels(1); w.setsampwidth(2); w.setframerate(rate)
    frames = bytearray()
    for i in range(rate * seconds):
        t = i / rate
        burst = (t % 1.0) < 0.25 or 0.4 < (t % 1.0) < 0.55  # two short barks a second
        v = 0.4 * math.sin(2 * math.pi * (f1 if (t % 1.0) < 0.3 else f2) * t) if burst else 0.0
        frames += struct.pack('<h', int(v * 32767))
    w.writeframes(bytes(frames)); w.close()

def png(name, w, h, rgb):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open('files/' + name, 'wb').write(data)

wav('rec_0011_1.wav', 3, 440, 330)
wav('rec_0011_2.wav', 5, 520, 390)
wav('rec_0029_1.wav', 4, 300, 260)
png('banner_1.png', 64, 24, (110, 77, 243))
png('banner_2.png', 64, 24, (43, 173, 132))
png('plan_flow.png', 32, 32, (255, 159, 24))
