#!/usr/bin/env python3
"""Stands in for the EDB (E店宝) ERP open API that EdbService calls (edb.url).

POST form fields dbhost, appkey, token, method, format=json and, per method (each dbhost, an account's
database, keeps its own trades and products):
- edbTradeAdd, xmlValues <info><orderInfo>out_tid, shop_id, storage_id, express, ...</orderInfo>
  <product_info><product_item>...</product_item></product_info></info>: keeps the trade; it counts as shipped
  with the express company it names, at the time it arrived. A trade already kept is refused.
- edbProductDetailAdd, xmlValues <info><orderInfo>bar_code, product_name, ...</orderInfo></info>: keeps the
  product; a bar code already kept is refused.
- edbTradeGet, fields out_tid (and shop_id, storage_id when given): answers the kept trades that match, each
  with express and delivery_time.
Answers {"Success": {"items": {"item": [...]}}}, an add's item carrying is_success True/False and response_Msg;
a request without appkey or token, or with an unknown method, gets {"error_code": ..., "error_msg": ...}.
Usage: edb_erp.py PORT (listens on 127.0.0.1).
"""
import json
import sys
import threading
import time
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

trades = {}
products = {}
lock = threading.Lock()


def fields(element):
    return {child.tag: (child.text or "") for child in (element if element is not None else []) if len(child) == 0}


def added(ok, msg, **extra):
    return dict(is_success="True" if ok else "False", response_Code="0" if ok else "1", response_Msg=msg, **extra)


def trade_add(form):
    info = ET.fromstring(form.get("xmlValues", "<info/>"))
    trade = fields(info.find("orderInfo"))
    trade["products"] = [fields(item) for item in info.iter("product_item")]
    tid = trade.get("out_tid", "")
    key = (form.get("dbhost"), tid)
    with lock:
        if not tid or key in trades:
            return [added(False, "out_tid %s is empty or already imported" % tid)]
        trade["delivery_time"] = time.strftime("%Y-%m-%d %H:%M:%S")
        trade["tid"] = "S%06d" % (len(trades) + 1)
        trades[key] = trade
    return [added(True, "imported", tid=trade["tid"], out_tid=tid)]


def product_add(form):
    product = fields(ET.fromstring(form.get("xmlValues", "<info/>")).find("orderInfo"))
    code = product.get("bar_code", "")
    key = (form.get("dbhost"), code)
    with lock:
        if not code or key in products:
            return [added(False, "bar_code %s is empty or already exists" % code)]
        products[key] = product
    return [added(True, "product added", bar_code=code)]


def trade_get(form):
    wanted = {k: form[k] for k in ("out_tid", "shop_id", "storage_id") if form.get(k)}
    with lock:
        return [t for (db, _), t in trades.items()
                if db == form.get("dbhost") and all(t.get(k) == v for k, v in wanted.items())]


METHODS = {"edbTradeAdd": trade_add, "edbProductDetailAdd": product_add, "edbTradeGet": trade_get}


class Handler(BaseHTTPRequestHandler):
    def answer(self, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8")).items()}
        if not form.get("appkey") or not form.get("token"):
            return self.answer({"error_code": "0002", "error_msg": "appkey or token invalid"})
        method = METHODS.get(form.get("method"))
        if method is None:
            return self.answer({"error_code": "0001", "error_msg": "unknown method %s" % form.get("method")})
        try:
            items = method(form)
        except ET.ParseError as e:
            return self.answer({"error_code": "0003", "error_msg": "xmlValues: %s" % e})
        self.answer({"Success": {"items": {"item": items}}})

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
