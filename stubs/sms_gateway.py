#!/usr/bin/env python3
"""Stands in for the SMS gateway that SMSService posts text messages to.

POST /sms with form fields mobile and content: keeps the message and answers {"result": 0, "id": n},
or {"result": 1, "msg": ...} when a field is missing. GET /sms?mobile=... answers the messages kept for
that mobile, oldest first. Usage: sms_gateway.py PORT (listens on 127.0.0.1).
"""
import json
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

messages = []
lock = threading.Lock()


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        url = urlsplit(self.path)
        if url.path != "/sms":
            return self.answer(404, {"result": 1, "msg": "not found"})
        length = int(self.headers.get("Content-Length") or 0)
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        mobile = form.get("mobile", [""])[0].strip()
        content = form.get("content", [""])[0]
        if not mobile or not content:
            return self.answer(200, {"result": 1, "msg": "mobile and content are required"})
        with lock:
            messages.append({"mobile": mobile, "content": content})
            number = len(messages)
        self.answer(200, {"result": 0, "id": number})

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path != "/sms":
            return self.answer(404, {"result": 1, "msg": "not found"})
        mobile = parse_qs(url.query).get("mobile", [""])[0]
        with lock:
            kept = [m for m in messages if m["mobile"] == mobile]
        self.answer(200, kept)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
